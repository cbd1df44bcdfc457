/*
 * Hosts the delivery step of an order. onCreate decodes the Intent's products (a list of product
 * groups) and address with Gson and the fuel extra with org.json. It then installs a fragment
 * factory that hands these objects to the delivery and preview fragments it builds. The factory
 * has to be in place before super.onCreate, since that call recreates any saved fragments; only a
 * fresh start adds the delivery fragment itself.
 */
package com.welnelor.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnelor.Model.Address;
import com.welnelor.Model.ProductDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Starts the delivery step of an order with what the Intent hands in, all but the flag as JSON. */
public class MainActivity extends FragmentActivity {
    public static final String EXTRA_PRODUCTS = "products";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_FUEL = "fuel";
    public static final String EXTRA_FIRST_TIME_OPEN = "first_time_open";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Gson gson = new Gson();
        // The TypeToken keeps the nested generic type, so Gson builds ProductDetails objects
        // instead of generic maps.
        ArrayList<ArrayList<ProductDetails>> products = gson.fromJson(intent.getStringExtra(EXTRA_PRODUCTS),
                new TypeToken<ArrayList<ArrayList<ProductDetails>>>() {}.getType());
        Address address = gson.fromJson(intent.getStringExtra(EXTRA_ADDRESS), Address.class);
        JSONObject fuelObj;
        try {
            fuelObj = new JSONObject(intent.getStringExtra(EXTRA_FUEL));
        } catch (JSONException e) {
            // A fuel extra that is not a JSON object ends the start with an unchecked exception
            // that carries the parse error as its cause.
            throw new IllegalArgumentException("The fuel extra is not a JSON object", e);
        }
        // Builds the fragments from the Intent, also when Android recreates them after a rotation or process death.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (className.equals(ProductDetailDeliveryFragment.class.getName()))
                    return new ProductDetailDeliveryFragment(address.getZip(), products, address, fuelObj,
                            intent.getBooleanExtra(EXTRA_FIRST_TIME_OPEN, false));
                if (className.equals(PreviewOrderPaymentInvoiceFrag.class.getName()))
                    return new PreviewOrderPaymentInvoiceFrag(fuelObj);
                // Any other fragment class goes to the default, which needs a public no-argument
                // constructor.
                return super.instantiate(classLoader, className);
            }
        });
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ProductDetailDeliveryFragment.class, null)
                    .commit();
        }
    }
}
