/*
 * Holds the two roulette strings, evt_nm and evt_url, that LoginMember carries.
 */
package com.tnkfactory.core.model

class Roulette(
    val evt_nm: String,
    val evt_url: String
)
