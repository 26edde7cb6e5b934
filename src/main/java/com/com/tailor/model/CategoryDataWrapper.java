/*
 * Base response whose data field holds one CategoryData page.
 */
package com.com.tailor.model;

public class CategoryDataWrapper extends BaseResponse{
    public CategoryData data;

    public CategoryData getData(){
        return data;
    }

}
