/*
 * Plain holder for five string fields, each set by the one constructor. CategoryViewModel copies
 * them one by one.
 */
package com.example.admin.kotlinvideorecyclerview.model

class Category {
    var date: String = ""
    var name: String = ""
    var price: String = ""
    var result: String = ""
    var score: String = ""

    constructor(date: String, name: String, price: String, result : String, score: String)
    {
        this.date = date;
        this.name = name;
        this.price = price;
        this.result = result;
        this.score = score;
    }
}
