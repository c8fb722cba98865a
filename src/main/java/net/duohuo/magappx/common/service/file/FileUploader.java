package net.duohuo.magappx.common.service.file;

import net.duohuo.magappx.common.view.RichContent;

/**
 * Uploads a picture or an audio file; the result goes to pic.callback.
 */
public interface FileUploader {

	void uploadPic(RichContent.Pic pic);
}
