/*
 * Empty activity reachable by scheme name "videoPlayer", adding nothing to MagBaseActivity.
 */
package net.duohuo.magappx.video.videoplay;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("videoPlayer")
public class VideoPlayActivity extends MagBaseActivity {
}
