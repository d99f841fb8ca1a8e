/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package app.model3;

public class Placeholder {
}
