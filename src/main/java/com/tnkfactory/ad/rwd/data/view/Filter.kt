/*
 * Holds a mutable filter with a name, an id and an optional URL.
 */
package com.tnkfactory.ad.rwd.data.view

class Filter(var filterNm: String, var filterId: Int, var filterUrl: String? = null)
