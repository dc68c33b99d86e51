/*
 * Groups three public string fields, each starting as an empty string.
 */
package com.elbevex.indiastate.capital.exit;

public class ExitAppClass {

	public String app_name = "";
	public String app_pakage_name = "";
	public String app_icon_url = "";

}
