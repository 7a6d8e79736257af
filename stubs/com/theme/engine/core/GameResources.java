package com.theme.engine.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the host theme engine's resources: the files of one theme folder.
 */
public class GameResources {
    private final File folder;

    GameResources(String themePath) {
        this.folder = new File(themePath);
    }

    /** Decodes that file of the folder; null when it is missing or no image. */
    public Bitmap loadBitmap(String name) {
        return BitmapFactory.decodeFile(new File(folder, name).getPath());
    }

    /** The text of that file of the folder. */
    public String loadConfig(String name) throws IOException {
        return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8);
    }
}
