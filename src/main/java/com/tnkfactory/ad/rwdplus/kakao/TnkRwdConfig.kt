/*
 * An empty class with no fields, methods or state.
 */
package com.tnkfactory.ad.rwdplus.kakao

class TnkRwdConfig
