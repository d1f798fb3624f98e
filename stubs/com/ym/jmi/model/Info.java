// Stand-in for the embedded push-ad SDK's tag record, which can't be had here:
// the fields that DataStore reads and writes.
package com.ym.jmi.model;

public class Info {
	private String title;
	private String url;
	private int status;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
