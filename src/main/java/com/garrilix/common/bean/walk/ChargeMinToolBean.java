/*
 * Holds a list of image entries, each with an int id, a jum string, a url and two word strings.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class ChargeMinToolBean {

    private List<ToolMinImgListBean> img_list;

    /**
     * The getter follows the field name, getImg_list, but the setter is setImgList. The list is
     * stored and returned as the same reference and is null until set.
     */
    public List<ToolMinImgListBean> getImg_list() {
        return img_list;
    }

    public void setImgList(List<ToolMinImgListBean> img_list) {
        this.img_list = img_list;
    }

    /**
     * Static nested entry type; its id reads 0 and its strings read null until set.
     */
    public static class ToolMinImgListBean {

        private int id;
        private String jum;
        private String url;
        private String word1;
        private String word2;

        public int getId() {
            return id;
        }

        public String getJum() {
            return jum;
        }

        public String getUrl() {
            return url;
        }

        public String getWord1() {
            return word1;
        }

        public String getWord2() {
            return word2;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJum(String jum) {
            this.jum = jum;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWord1(String word1) {
            this.word1 = word1;
        }

        public void setWord2(String word2) {
            this.word2 = word2;
        }
    }
}
