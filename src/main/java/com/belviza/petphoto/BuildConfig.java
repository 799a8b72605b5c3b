package com.belviza.petphoto;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
