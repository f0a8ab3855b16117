package com.skydoves.rainbow;

public final class BuildConfig {
}
