/*
 * Joins strings with a slash: "a".concatUrl("b") yields "a/b".
 */
package com.solbevo.tradopay.volley

fun String.concatUrl(string: String) = "$this/$string"
