/*
 * Holds four lists that all share one image-pair type and exposes them only through getters, with
 * no setters. The four empty subclasses exist only to give each list its own element type.
 */
package com.torvato.module_lzqcreation.bean;

import java.util.List;

/** The creation JSON (jmcreation.json): four template categories of full image + thumbnail. */
public class JmCreation_Bean {

    /**
     * Each getter returns the field itself, so it gives null until something sets the field, and
     * any change to the list is visible to every caller.
     */
    private List<FuguDTO> fugu;
    private List<ZhezhiDTO> zhezhi;
    private List<YuanqiDTO> yuanqi;
    private List<ZhongguofengDTO> zhongguofeng;

    public List<FuguDTO> getFugu() {
        return fugu;
    }

    public List<ZhezhiDTO> getZhezhi() {
        return zhezhi;
    }

    public List<YuanqiDTO> getYuanqi() {
        return yuanqi;
    }

    public List<ZhongguofengDTO> getZhongguofeng() {
        return zhongguofeng;
    }

    public static class FuguDTO extends ImageDTO {
    }

    public static class ZhezhiDTO extends ImageDTO {
    }

    public static class YuanqiDTO extends ImageDTO {
    }

    public static class ZhongguofengDTO extends ImageDTO {
    }

    public static class ImageDTO {
        /**
         * Both values are plain strings, and nothing here checks their form.
         */
        private String fullimage;
        private String thumbnail;

        public String getFullimage() {
            return fullimage;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
