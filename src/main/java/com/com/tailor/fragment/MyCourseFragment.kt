/*
 * Holds only file-private argument keys, so the same names elsewhere in the package don't clash.
 */
package com.com.tailor.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
