/*
 * Keeps one shared flag that says whether an audio or video call is under way.
 */
package com.netease.nim.avchat;

public class AVChatProfile  {
	
	private final String TAG = "AVChatProfile";

	/**
	 * The holder makes the single instance only on the first getInstance call.
	 */
	private static class InstanceHolder {
        public final static AVChatProfile instance = new AVChatProfile();
    }
	
	public static AVChatProfile getInstance() {
        return InstanceHolder.instance;
    }

	//正在音视频通话
	private boolean isAVChatting = false;
	public void setAVChatting(boolean isAVChatting) {
		this.isAVChatting = isAVChatting;
	}

	public boolean isAVChatting() {
		return isAVChatting;
	}
	
}
