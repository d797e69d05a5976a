/*
 * Bundles a service's category ids, name, text price, image, member and service ids.
 */
package com.caltara.adorepartner.database

data class AddServicerequest (

    var CategoryId:Int,
    var CategoryTypeId:Int,
    var ServiceName:String,
    var Price:String,
    var Discreaption:String,
    var Image:String,
    var MemberId:String,
    var ServiceId:Int

)
