/*
 * Models the product list reply. getData gives the page, whose list holds one ListData per product
 * with its prices, thumbnail and image URLs. The nested classes are static, so they need no outer
 * instance and can be built on their own.
 */
package com.com.tailor.model;

import java.util.List;

/**
 * A BaseResponse whose data holds one page of products. A null next_page_url marks the final page.
 */
public class ProductCategoryResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String next_page_url;
        private List<ListData> list;

        public String getNext_page_url() {
            return next_page_url;
        }

        public List<ListData> getList() {
            return list;
        }
    }

    public static class ListData {
        private int id;
        private String title;
        private String description;
        /**
         * Both prices stay text, so any arithmetic or comparison needs parsing first.
         */
        private String price;
        private String regular_price;
        private String thumb_link;
        /**
         * Null when the reply omits it, like list and next_page_url. The getters hand back the
         * stored list itself.
         */
        private List<String> image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getRegular_price() {
            return regular_price;
        }

        public String getThumb_link() {
            return thumb_link;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
