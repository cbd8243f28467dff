package com.bytedance.lynx.webview.internal;

public class SoInfo {
   private String bits;
   private String soVersion;
   private String signDate;
   private String url;

   public SoInfo(String url, String soVersion, String signDate) {
      this.bits = "32";
      this.url = url;
      this.soVersion = soVersion;
      this.signDate = signDate;
   }

   @Override
   public String toString() {
      String info = " url = " + this.url + "\nsoVersion = " + this.soVersion + "\nSignDate = " + this.signDate + "\n";
      return info;
   }

   public void setBits(String bits) {
      this.bits = bits;
   }

   public String getBits() {
      return this.bits;
   }

   public String getSoVersion() {
      return this.soVersion;
   }

   public String getSignDate() {
      return this.signDate;
   }

   public void setSignDate(String signDate) {
      this.signDate = signDate;
   }
}
