/*
 * Enum pairing each access mode with an integer code: read-only 1, read-write 0.
 */
package merge;

public enum AccessMode {

	READ_ONLY(1), READ_WRITE(0);

	public final int value;

	private AccessMode(int value) {
		this.value = value;
	}

}
