/*
 * Holds a single mutable image string; the constructor argument is optional.
 */
package com.teltalin.bottomnaviapp.ui.about

class Item constructor(var img:String = "")
