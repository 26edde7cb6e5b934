/*
 * One page of sub_category entries, returned by getList, plus the next page's URL.
 */
package com.com.tailor.model;

import java.util.ArrayList;

public class CategoryData {
    private String next_page_url;
    private ArrayList<CategoryDataList> sub_category;

    public String getNext_page_url(){
        return next_page_url;
    }

    public ArrayList<CategoryDataList> getList(){
        return sub_category;
    }
}
