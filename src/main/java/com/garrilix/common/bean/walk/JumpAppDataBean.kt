/*
 * Mutable data holder for one app entry: id, package name, logo, description, button label,
 * download link and four per-store online flags.
 */
package com.garrilix.common.bean.walk

data class JumpAppDataBean(
    var yd_app_id: Int? = 0,
    var pkg_name: String? = "",
    var logo: String? = "",
    var desc: String? = "",
    var btn_text: String? = "去赚钱",
    var down_link: String? = "",
    var online_huawei: Boolean? = false,
    var online_xiaomi: Boolean? = false,
    var online_oppo: Boolean? = false,
    var online_vivo: Boolean? = false
)
