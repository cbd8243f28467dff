/*
 * Holds a Gson-parsed loan calculation reply: a code and msg, then result, whose j_list carries
 * two sets of figures, bx and bj. Every parameter has a default, so Kotlin gives each class a
 * no-arg constructor, and keys missing from the JSON keep these defaults.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

//工具类-贷款计算

data class ToolLoanCalcModel(
    @SerializedName("code")
    var code:Int=0,
    @SerializedName("msg")
    var msg:String="",
    @SerializedName("result")
    var result:Result=Result()

)
{
    /**
     * j_list is nullable, so callers must null-check it despite its default.
     */
    data class Result(
        @SerializedName("j_list")
        var j_list: LoanCalc? = LoanCalc()
    )
    data class LoanCalc(
        @SerializedName("bx")
        var bx: BxLoanCalc?=BxLoanCalc(),
        @SerializedName("bj")
        var bj: BjLoanCalc?=BjLoanCalc()
        )
    /**
     * All amounts are kept as strings and never parsed here.
     */
    data class BxLoanCalc(
        @SerializedName("bxPerMonth")
        var bxPerMonth:String="",
        @SerializedName("bxTotal")
        var bxTotal:String="",
        @SerializedName("lxPerMonth")
        var lxPerMonth:String="",
        @SerializedName("lxTotal")
        var lxTotal:String=""
        )
    /**
     * perMonth is a list of strings, unlike BxLoanCalc, which keeps a single bxPerMonth string.
     */
    data class BjLoanCalc(
        @SerializedName("bxTotal")
        var bxTotal:String="",
        @SerializedName("lxTotal")
        var lxTotal:String="",
        @SerializedName("perMonth")
        var perMonth:MutableList<String> = mutableListOf(),
        @SerializedName("lxLastMonth")
        var lxLastMonth:String="",
        @SerializedName("lxFirstMonth")
        var lxFirstMonth:String="",
        @SerializedName("capital")
        var capital:String=""
        )
}
