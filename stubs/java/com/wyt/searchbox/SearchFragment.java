// Stands in for com.wyt.searchbox.SearchFragment of the searchbox library; SearchActivity only
// declares a field of this type and never uses it.
package com.wyt.searchbox;

public class SearchFragment {
}
