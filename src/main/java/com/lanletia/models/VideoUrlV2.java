package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of a job's "video_url_v2" object. Serializable because Job, which is Serializable,
 * holds one. No code reads its keys, so it maps none.
 */
public class VideoUrlV2 implements Serializable {
}
