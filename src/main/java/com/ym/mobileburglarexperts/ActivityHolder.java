/*
 * Holds one static reference to the home activity so that other classes can reach it.
 */
package com.ym.mobileburglarexperts;

/**
 * 保存activity的引用
 * 
 */
public class ActivityHolder {
	public static HomeActivity home;
}
