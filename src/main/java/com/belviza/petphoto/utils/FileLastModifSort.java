/*
 * Orders files by last-modified time with the oldest first, so an ascending sort puts the oldest
 * files at the front.
 */
package com.belviza.petphoto.utils;

import java.io.File;
import java.util.Comparator;

class FileLastModifSort implements  Comparator<File>  {  
    
    @Override  
public int compare(File file1, File file2) { 
        return file1.lastModified() > file2.lastModified() ? 1 :   
            (file1.lastModified() == file2.lastModified() ? 0 : -1);  
}  
  
}
