/*
 * Holds five text fields for one list row, each empty by default.
 */
package com.teltalin.bottomnaviapp.ui.home.model

class DetailTded (val date: String = "",
                  val name: String = "",
                  val price: String= "",
                  val result: String = "",
                  val score: String = "")
{


}
