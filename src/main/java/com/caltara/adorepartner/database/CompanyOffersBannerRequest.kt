/*
 * Holds one offers banner's member, image, Id and From/To values, all mutable.
 */
package com.caltara.adorepartner.database

data class CompanyOffersBannerRequest(
    var From: String,
    var Id: Int,
    var MemberId: String,
    var OffersImage: String,
    var To: String
){
    /**
     * Prints '...' in place of OffersImage; the other fields appear as stored.
     */
    override fun toString(): String {
        return "CompanyOffersBannerRequest(MemberId='$MemberId', OffersImage='...', From='$From', To='$To', Id=$Id)"
    }

}
