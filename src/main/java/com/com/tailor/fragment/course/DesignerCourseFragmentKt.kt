package com.com.tailor.fragment.course

// Argument keys read in onCreate
private const val ARG_PARAM1 = "param1"
/**
 * newInstance sets neither key, so both params read null.
 */
private const val ARG_PARAM2 = "param2"
