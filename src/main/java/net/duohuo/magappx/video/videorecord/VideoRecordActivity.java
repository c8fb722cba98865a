/*
 * Empty activity reachable by scheme name "videoRecord", adding nothing to MagBaseActivity.
 */
package net.duohuo.magappx.video.videorecord;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("videoRecord")
public class VideoRecordActivity extends MagBaseActivity {
}
