package com.skydoves.transformationlayout;

public final class BuildConfig {
}
