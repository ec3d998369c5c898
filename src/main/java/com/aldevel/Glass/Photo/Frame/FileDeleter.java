/*
 * Deletes files and directory trees: deleteDirectory empties a directory through deleteContents
 * and then removes it. deleteContents deletes each plain file with deleteFile, recurses through
 * deleteDirectory for each subdirectory, and stops at the first failure.
 */
package com.aldevel.Glass.Photo.Frame;

import java.io.File;

public class FileDeleter {

	public static boolean deleteDirectory(String path) {
		return deleteContents(path)
				&& new File(path).delete();
	}

	public static boolean deleteFile(String filePath){
		File file = new File(filePath);
		if (file.isFile() && file.exists()) {
			return file.delete();
		}
		return false;
	}

	public static boolean deleteContents(String path) {
		// Stays false for a missing path or a non-directory, so deleteDirectory then leaves the
		// path alone; an empty directory gives true.
		boolean result=false;

		if (!path.endsWith(File.separator))
			path+=File.separator;

		File directory = new File(path);
		if (directory.exists() && directory.isDirectory()) {
			result = true;
			File[] files = directory.listFiles();
			for (int i=0; i<files.length; i++){
				if (files[i].isFile()){
					result=deleteFile(files[i].getAbsolutePath());
					if (!result)
						return result;
				}else{
					result=deleteDirectory(files[i].getAbsolutePath());
					if (!result)
						return result;
				}
			}
		}
		return result;
	}
}
