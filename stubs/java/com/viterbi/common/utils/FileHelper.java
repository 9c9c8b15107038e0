// Stand-in for the com.viterbi.common base library (not served by any registry): file copying.
package com.viterbi.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileHelper {

    /**
     * Copies the file, making the target's folder when missing. False when the copy failed.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        File target = new File(newPath);
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            Files.copy(new File(oldPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
