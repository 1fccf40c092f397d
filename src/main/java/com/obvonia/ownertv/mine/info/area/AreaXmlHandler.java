/*
 * A SAX handler that turns the region XML into a list of countries, each holding states, each
 * holding cities, filled in as elements open. The current country and state are kept in fields so
 * that nested elements know where to go, and they are cleared when their element closes. Read
 * getCountryRegions only after the parse has ended.
 */
package com.obvonia.ownertv.mine.info.area;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

/**
 * Reads the region list of assets/locList.xml: CountryRegion elements holding State elements
 * holding City elements, each with Name and Code attributes. A State without a Name stands for a
 * country whose cities are listed directly.
 */
public class AreaXmlHandler extends DefaultHandler {

    private final ArrayList<CountryRegionBean> countryRegions = new ArrayList<>();
    private CountryRegionBean country;
    private StateBean state;

    public ArrayList<CountryRegionBean> getCountryRegions() {
        return countryRegions;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Read for every element; either attribute may be null when absent.
        String name = attributes.getValue("Name");
        String code = attributes.getValue("Code");
        if ("CountryRegion".equals(qName)) {
            country = new CountryRegionBean();
            country.setName(name);
            country.setCode(code);
            country.setState(new ArrayList<StateBean>());
            countryRegions.add(country);
        } else if ("State".equals(qName) && country != null) {
            state = new StateBean();
            // A missing or empty Name leaves the state's name unset.
            if (name != null && name.length() > 0) {
                state.setName(name);
            }
            state.setCode(code);
            state.setCity(new ArrayList<CityBean>());
            country.getState().add(state);
        } else if ("City".equals(qName) && state != null) {
            CityBean city = new CityBean();
            city.setName(name);
            city.setCode(code);
            state.getCity().add(city);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("CountryRegion".equals(qName)) {
            country = null;
        } else if ("State".equals(qName)) {
            state = null;
        }
    }
}
