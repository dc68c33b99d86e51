/*
 * Pairs two public string fields, ad_name and ad_link, both starting empty.
 */
package com.elbevex.indiastate.capital.exit;

public class AdStaticLink {

	public String ad_name = "";
	public String ad_link = "";
}
