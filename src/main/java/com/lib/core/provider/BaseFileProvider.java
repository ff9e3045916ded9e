package com.lib.core.provider;

import androidx.core.content.FileProvider;

/**
 * The library's own FileProvider; its authorities string is this class's canonical name.
 */
public class BaseFileProvider extends FileProvider {
}
