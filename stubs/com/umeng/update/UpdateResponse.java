// Stand-in for Umeng's update SDK: the details of an available update; the stand-in has none.
package com.umeng.update;

public class UpdateResponse {
}
