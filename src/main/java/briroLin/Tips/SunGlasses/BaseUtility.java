package briroLin.Tips.SunGlasses;

public class BaseUtility {

	/**
	 * Pads str on the left with padChar up to totalWidth characters, so padLeft("7", 3, '0') is
	 * "007". A string already that long comes back unchanged.
	 */
	public static String padLeft(String str, int totalWidth, char padChar) {
		StringBuilder builder = new StringBuilder();
		for (int i = str.length(); i < totalWidth; i++) {
			builder.append(padChar);
		}
		return builder.append(str).toString();
	}
}
