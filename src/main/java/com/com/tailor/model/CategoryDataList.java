/*
 * Private fields for a sub-category: id, title, title_hi, description, thumb_link.
 */
package com.com.tailor.model;

/**
 * One sub-category of CategoryData.
 */
public class CategoryDataList {
    private int id;
    private String title;
    private String title_hi;
    private String description;
    private String thumb_link;
}
