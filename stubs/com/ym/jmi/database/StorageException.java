// Stand-in for the embedded push-ad SDK's storage error, which can't be had here; unchecked.
package com.ym.jmi.database;

public class StorageException extends RuntimeException {
}
