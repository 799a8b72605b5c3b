/*
 * Holds a list of GridItem entries, which starts empty rather than null.
 */
package com.belviza.petphoto;

import java.util.ArrayList;

public class ViewImageResEntity {

	public ArrayList<GridItem> gridItem = new ArrayList<GridItem>();//网格GridIte 项

}
