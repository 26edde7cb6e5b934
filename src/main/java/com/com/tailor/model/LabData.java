/*
 * One page of list items plus next_page_url; the fragment treats null as the last page.
 */
package com.com.tailor.model;

import java.util.ArrayList;

public class LabData {
    private String next_page_url;
    private ArrayList<LabList> list;

    public String getNext_page_url() {
        return next_page_url;
    }

    public ArrayList<LabList> getList(){
        return list;
    }
}
