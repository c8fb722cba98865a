/*
 * Builds the short-video file paths once, at class load: each is the FileUtil video directory for
 * "/.MagVideo/", a slash, then a fixed file name such as record.mp4.
 */
package net.duohuo.magappx.video.util;

import net.duohuo.core.util.FileUtil;

/**
 * Where the short-video screens write their files.
 */
public class Config {
    public static final String VIDEO_STORAGE_DIR = FileUtil.getDirVideo("/.MagVideo/").getPath() + "/";
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "transcoded.mp4";
    public static final String TRIM_FILE_PATH = VIDEO_STORAGE_DIR + "trimmed.mp4";
}
