// Stand-in for GuideView's (com.binioter.guideview, not served) Guide under its shrunk name.
package com.binioter.guideview;

public class u53a extends Guide {
    u53a(GuideBuilder b) { super(b); }
}
