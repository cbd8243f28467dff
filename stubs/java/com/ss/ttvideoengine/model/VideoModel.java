// Stands in for TTVideoEngine's video model (the address to play).
package com.ss.ttvideoengine.model;

public class VideoModel {
    public final String url;

    public VideoModel(String url) {
        this.url = url;
    }
}
