/*
 * Holds only two file-private argument keys; being private, they don't clash with other files'
 * keys.
 */
package com.com.tailor.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
