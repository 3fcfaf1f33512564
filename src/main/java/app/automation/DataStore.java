/*
 * A Vector subtype that adds no members of its own.
 */
package app.automation;

import java.util.Vector;

public class DataStore extends Vector {
}
