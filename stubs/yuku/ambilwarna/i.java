/*
 * Stand-in for the AmbilWarna colour picker's listener under its obfuscated name (the served
 * library has no such member): a(dialog) is the cancel, a(dialog, color) the OK.
 */
package yuku.ambilwarna;

public interface i {
	void a(a dialog);

	void a(a dialog, int color);
}
