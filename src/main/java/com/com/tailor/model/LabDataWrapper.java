/*
 * Base response whose data holds one LabData page, as most video calls return.
 */
package com.com.tailor.model;

public class LabDataWrapper extends BaseResponse{
    public LabData data;

    public LabData getData(){
        return data;
    }

}
