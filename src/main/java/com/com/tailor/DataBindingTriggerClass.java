/*
 * Declares an empty public class that has no declared members.
 */
package com.com.tailor;

public class DataBindingTriggerClass {
}
