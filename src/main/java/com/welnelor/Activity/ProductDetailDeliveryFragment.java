/*
 * Collects the delivery details for a propane cylinder order and hands the finished order to an
 * invoice preview screen. The constructor flattens the grouped product lists into tank cylinder
 * entries and totals their quantity and subtotal. initView then loads the division settings for
 * the zip code and the display flags from shared preferences. It builds the delivery day and
 * payment spinners, restores choices from the most recent cylinder order and fills the delivery
 * address. When Continue is pressed, the form is read into an OrderDelivery, serialized with Gson
 * and passed with fuelObj to PreviewOrderPaymentInvoiceFrag.
 */
package com.welnelor.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.welnelor.Constants;
import com.welnelor.Dao.CompanySettingDao;
import com.welnelor.Dao.CustomerDao;
import com.welnelor.Dao.DivisionDao;
import com.welnelor.Dao.DivisionSettingDao;
import com.welnelor.Dao.OrderDeliveryDao;
import com.welnelor.Model.Address;
import com.welnelor.Model.Customer;
import com.welnelor.Model.Division;
import com.welnelor.Model.OrderDelivery;
import com.welnelor.Model.ProductDetails;
import com.welnelor.Model.TankCylinder;
import com.welnelor.Utils.Utils;
import com.welnelor.dbadapter.SharedPrefDelivery;
import com.welnelor.orderpropane.R;
import com.welnelor.orderpropane.databinding.ProductDetailDeliveryBinding;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class ProductDetailDeliveryFragment extends Fragment {

    /**
     * Shared across the class so that other screens can reach the live fragment through
     * getInstance; set and cleared by the view lifecycle methods.
     */
    private static ProductDetailDeliveryFragment instance;
    private ProductDetailDeliveryBinding productDetailsBinding;
    /**
     * Display flags read from default shared preferences; setData shows a note section only when
     * its flag equals "true", ignoring case.
     */
    public String crossRoad = "", sideRoad = "", colorStructure = "", fillLocationRoad = "";
    private SharedPreferences sPerfs;
    private SharedPrefDelivery sharedPrefDelivery;
    private SharedPreferences.Editor sEdit;
    private Customer customer;
    private OrderDelivery order;
    /**
     * deliveryDaysList holds the exact strings shown in the delivery day spinner and paymentList
     * those in the payment spinner; getRecentData matches stored values against them with indexOf.
     */
    private ArrayList<String> deliveryDaysList = new ArrayList<>(), paymentList = new ArrayList<>();
    /**
     * Values from division settings stay as initialised when the setting is missing: deliveryDays
     * and sameDay become empty strings, while sameDayDeliveryFee and isDeliveryDateEnabled stay
     * null.
     */
    private String deliveryDays = "", dateValue, updatePaymentLabel, updateCheckLabel, sameDay = "", sameDayDeliveryFee, isDeliveryDateEnabled;
    private CompanySettingDao companySettingDao;
    private OrderDeliveryDao orderDeliveryDao;
    private CustomerDao customerDao;
    private DivisionDao divisionDao;
    private DivisionSettingDao divisionSettingDao;
    private Division division;
    /**
     * Month-day-year format used both for today's date string and for every delivery day shown in
     * the spinner, so the two compare as equal strings.
     */
    private final SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
    private String invoice_title = "";
    private int qty ;
    private Address address;
    private ArrayList<Address> addressArrayList = new ArrayList<>();
    private  JSONObject fuelObj;
    private String zip;
    private double subTotal;
    private boolean isFirstimeOpen;
    private ArrayAdapter<String> paymentTypeAdapter;
    private ArrayList<ProductDetails>getProductDetailsList = new ArrayList<>();
    private ArrayList<ArrayList<ProductDetails>>multiProductDetails = new ArrayList<>();
    private ArrayList<TankCylinder>tankCylinderArrayList = new ArrayList<>();

    /**
     * Only the first entry of each inner list contributes to subTotal, as that group's subtotal,
     * while every entry with a positive quantity becomes a cylinder named after the group's first
     * entry. Example: a group of entries with subtotals 30 and 0 and quantities 2 and 0 adds 30 to
     * subTotal, 2 to qty and one cylinder.
     */
    ProductDetailDeliveryFragment(String zipcode,  ArrayList<ArrayList<ProductDetails>> multiProductDetails, Address address, JSONObject fuelObj, boolean isFirstimeOpen) {
        this.zip = zipcode;
        this.address = address;
        this.fuelObj = fuelObj;
        this.multiProductDetails = multiProductDetails;
        this.isFirstimeOpen = isFirstimeOpen;
        // The given address is the only element of addressArrayList; orderData later attaches the
        // cylinder list to it and setInDeliveryDetails reads it.
        addressArrayList.add(address);

        for (int i = 0; i<multiProductDetails.size(); i++){
            ArrayList<ProductDetails>array = multiProductDetails.get(i);
            for (int j = 0; j<array.size(); j++){
                ProductDetails details = array.get(j);
                TankCylinder cylinder = new TankCylinder();
                if (j==0){
                    subTotal = subTotal+details.getSubtotal();
                }
                if (details.getQuantity() > 0) {
                    cylinder.setId(details.getId());
                    cylinder.setQuantity(""+details.getQuantity());
                    cylinder.setTankSize(details.getSize());
                    cylinder.setName(array.get(0).getName());
                    cylinder.setFuelTypePrice(details.getPrice());
                    qty = qty + details.getQuantity();

                    tankCylinderArrayList.add(cylinder);
                }
            }
        }


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        productDetailsBinding = ProductDetailDeliveryBinding.inflate(inflater, container, false);
        View view = productDetailsBinding.getRoot();
        // The static instance is replaced on every view creation and cleared when that view is
        // destroyed, so getInstance returns the most recently created fragment while its view
        // exists, or null.
        instance = this;
        initView();


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only when it still points at this fragment, so a fragment whose view is
        // destroyed after a newer one was created does not wipe out the newer reference.
        if (instance == this) instance = null;
    }

    public static ProductDetailDeliveryFragment getInstance(){
        return instance;
    }


    private void initView() {
        sharedPrefDelivery = new SharedPrefDelivery(getActivity());

        companySettingDao = new CompanySettingDao(getActivity());
        divisionSettingDao = new DivisionSettingDao(getActivity());

        divisionDao = new DivisionDao(getActivity());
        customerDao = new CustomerDao(getActivity());
        orderDeliveryDao = new OrderDeliveryDao(getActivity());
        // The division is looked up by the zip code passed to the constructor, and every division
        // setting below is keyed by its id.
        division = divisionDao.getDivisionDetailsByZipCode(zip);
        customer = customerDao.getCustomer();
        invoice_title = companySettingDao.getCompanySettings("invoice_title").getDropDownValue();
        Calendar calendar = Calendar.getInstance();
        // Today's date in month-day-year form; setSpinnerValues compares configured days against
        // it and the same-day branch inserts it as the first choice.
        dateValue = df.format(calendar.getTime());

       sPerfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        crossRoad = sPerfs.getString("cross_road", "");
        sideRoad = sPerfs.getString("side_road", "");
        colorStructure = sPerfs.getString("color_structure", "");
        fillLocationRoad = sPerfs.getString("fill_location_road", "");
        updatePaymentLabel = sPerfs.getString("payment_label", "");
        updateCheckLabel = sPerfs.getString("cheque_label", "");



        // Each setting is fetched once for the null check and again for its value; when it is
        // absent the field keeps its default.
        if(divisionSettingDao.getDivisionCompanySettings(division.getId(), "delivery_days")!= null){
            deliveryDays = divisionSettingDao.getDivisionCompanySettings(division.getId(), "delivery_days").getDropDownValue();
        }
        if(divisionSettingDao.getDivisionCompanySettings(division.getId(), "same_day_delivery")!= null){
            sameDay = divisionSettingDao.getDivisionCompanySettings(division.getId(), "same_day_delivery").getDropDownValue();
        }
        if(divisionSettingDao.getDivisionCompanySettings(division.getId(), "same_day_delivery_fee")!= null){
            sameDayDeliveryFee = divisionSettingDao.getDivisionCompanySettings(division.getId(), "same_day_delivery_fee").getDropDownValue();
        }
        if(divisionSettingDao.getDivisionCompanySettings(division.getId(), "delivery_scheduled")!= null){
            isDeliveryDateEnabled = divisionSettingDao.getDivisionCompanySettings(division.getId(), "delivery_scheduled").getDropDownValue();
        }

        // Must run before getRecentData, which looks up the stored delivery day and payment type
        // by indexOf in deliveryDaysList and paymentList.
        setDeliveryDateAdapter();
        setTitleInvoice();

        productDetailsBinding.tvQty.setText("Qty: "+qty);
        // The subtotal is rounded to two decimals as a string by convert2DecimalPlace, parsed back
        // to a double and then formatted by getPriceInfraction.
        productDetailsBinding.tvSubtotal.setText("$"+Utils.getPriceInfraction(Double.parseDouble(Utils.convert2DecimalPlace(subTotal))));

        setData();
        getRecentData();

        // getData rebuilds order from the current form, replacing the recent order that
        // getRecentData loaded into the same field.
        productDetailsBinding.btnContinue.setOnClickListener(view -> {
            getData();
            Bundle bundle = new Bundle();
            // The rebuilt order travels to the preview screen as JSON under DELIVERY_DATA, with
            // the fuel option fixed to "PropaneCylinder".
            bundle.putString(Utils.DELIVERY_DATA, new Gson().toJson(order));
            bundle.putString(Utils.FUEL_OPTION, "PropaneCylinder");

            Fragment fragment = new PreviewOrderPaymentInvoiceFrag(fuelObj);
            fragment.setArguments(bundle);
            Utils.navigateFragAdd(getActivity(), fragment);
        });

        // Runs before the checkbox listener is registered, so the setChecked calls it makes during
        // setup do not re-enter it through the listener.
        setInDeliveryDetails(true, true);
        // Later toggles re-run the address fill; setChecked inside setInDeliveryDetails fires this
        // listener again only when it changes the checked state.
        productDetailsBinding.chBillingDetails.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            setInDeliveryDetails(isCheck, true);
        });
    }

    /**
     * Each of the four flags controls one note section independently; orderData reads the side
     * note and fill location spinners only while their sections are visible.
     */
    private void setData(){
        if (crossRoad.equalsIgnoreCase("true")) {
            productDetailsBinding.llCrossRoad.setVisibility(View.VISIBLE);
        } else {
            productDetailsBinding.llCrossRoad.setVisibility(View.GONE);
        }

        if (sideRoad.equalsIgnoreCase("true")) {
            productDetailsBinding.llSideNote.setVisibility(View.VISIBLE);
        } else {
            productDetailsBinding.llSideNote.setVisibility(View.GONE);
        }

        if (colorStructure.equalsIgnoreCase("true")) {
            productDetailsBinding.llColorNotes.setVisibility(View.VISIBLE);
        } else {
            productDetailsBinding.llColorNotes.setVisibility(View.GONE);
        }

        if (fillLocationRoad.equalsIgnoreCase("true")) {
            productDetailsBinding.llFillLocation.setVisibility(View.VISIBLE);
        } else {
            productDetailsBinding.llFillLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new order from the current form: billing address from the address given to the
     * constructor, delivery address from the edit fields, and the chosen payment type and delivery
     * day from the spinners.
     */
    private OrderDelivery orderData() {
        OrderDelivery order = new OrderDelivery();
        // Local order id taken from the current time, always non-positive
        int localOrderId = (int) new Date().getTime() > 0 ? (int) -new Date().getTime() : (int) new Date().getTime();
        int custId = customerDao.getCustomer().getId();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z' zzz yyyy", Locale.US);
        // The pattern appends a literal 'Z', then the time zone name and the year again; the same
        // string fills both date-time arguments of the order.
        String deliveryDateTime = df.format(new Date());

        // The cross road and color notes are read whether or not their sections are visible,
        // unlike the two spinner notes below.
        String crossNote = productDetailsBinding.etCrossNote.getText().toString();
        String sideNote = "";
        // A side note is taken only when the spinner has a non-empty selection and its section is
        // shown; otherwise it stays empty.
        if (productDetailsBinding.spSideNote.getSelectedItem() != null && !productDetailsBinding.spSideNote.getSelectedItem().toString().equalsIgnoreCase("")) {
            if (productDetailsBinding.llSideNote.getVisibility() == View.VISIBLE)
                sideNote = productDetailsBinding.spSideNote.getSelectedItem().toString();
        }
        String colorNote = productDetailsBinding.etColorNote.getText().toString();
        String fillLocationNote = "";
        // Same rule as the side note: a non-empty selection in a visible section, else an empty
        // string.
        if (productDetailsBinding.spFillLocationNote.getSelectedItem() != null && !productDetailsBinding.spFillLocationNote.getSelectedItem().toString().equalsIgnoreCase("")) {
            if (productDetailsBinding.llFillLocation.getVisibility() == View.VISIBLE)
                fillLocationNote = productDetailsBinding.spFillLocationNote.getSelectedItem().toString();
        }

        order = new OrderDelivery(localOrderId, custId, customer.getName(), customer.getEmail(),
                "", customer.getPhoneNumber(), address.getStreet(), address.getCity(), address.getState(),
                address.getZip(),  productDetailsBinding.etAddress.getText().toString().trim(),
                productDetailsBinding.etCity.getText().toString().trim(), productDetailsBinding.etState.getText().toString().trim(),
                productDetailsBinding.etZip.getText().toString().trim(), productDetailsBinding.etDeliveryNote.getText().toString(),
                -1, deliveryDateTime, deliveryDateTime, productDetailsBinding.spPaymentType.getSelectedItem().toString(),
                "Open", customer.getAccountNumber(), 0, "", "", "","", "PropaneCylinder",invoice_title,
                productDetailsBinding.spDeliveryDays.getSelectedItem().toString(), "", "", productDetailsBinding.etCheckNote.getText().toString(),crossNote,sideNote,colorNote,fillLocationNote);

        // The cylinders built in the constructor are attached to the one address in the list
        // before the list is placed on the order.
        addressArrayList.get(0).setTankCylinderArrayList(tankCylinderArrayList);
        order.setAddressArrayList(addressArrayList);
        return order;
    }

    private void getRecentData() {
        // Loads the most recent stored cylinder order into the order field; when none exists the
        // form keeps its defaults.
        order = orderDeliveryDao.getRecentCylinderOrderDelivery();
       if(order != null){
           // The day, payment and order note are restored only when getCylinderInfo is set; a day or
           // payment type no longer offered leaves the first one selected. The check note and the
           // four location notes are restored from any recent cylinder order.
           if (sharedPrefDelivery.getCylinderInfo()) {
               productDetailsBinding.spDeliveryDays.setSelection(Math.max(0, deliveryDaysList.indexOf(order.getDeliveryDay())));
               productDetailsBinding.spPaymentType.setSelection(Math.max(0, paymentList.indexOf(order.getPaymentType())));
               productDetailsBinding.etDeliveryNote.setText(order.getOrderNote());
           }
           productDetailsBinding.etCheckNote.setText(order.getCheckNote());
           // The stored side note and fill location are matched by position against the same
           // string arrays that the layout spinners are expected to hold.
           String sideNotesArray[] = getResources().getStringArray(R.array.select_side_notes);
           String fillLocationsArray[] = getResources().getStringArray(R.array.select_fill_location);

           productDetailsBinding.etCrossNote.setText(order.getCrossNote());
           productDetailsBinding.spSideNote.setSelection(Arrays.asList(sideNotesArray).indexOf(order.getSideNote()));
           productDetailsBinding.etColorNote.setText(order.getColorNote());
           productDetailsBinding.spFillLocationNote.setSelection(Arrays.asList(fillLocationsArray).indexOf(order.getFillLocationNote()));
       }

    }
     /**
      * The checkbox result comes from the first address marked selected: it mirrors the stored
      * choice when the previous-form preference is set, and is forced on otherwise. If no address
      * is selected, the checkbox stays as isCheck and the fields get the customer's own address.
      * isSame is not read.
      */
     public void setInDeliveryDetails(boolean isCheck, boolean isSame){
        boolean isSameAsBillingAddress = false;
        int pos = 0;
        if (isCheck) {
            if(addressArrayList != null && addressArrayList.size() > 0){
                for (int i=0; i<addressArrayList.size(); i++) {
                    if (addressArrayList.get(i).isSelected()) {
                        // The stored same-as-billing choice overrides the checkbox only when a
                        // previous address form was saved.
                        if (sharedPrefDelivery.getIsPreviousFormForAddress()) {
                            isSameAsBillingAddress = sharedPrefDelivery.getIsSameAsBillingAddressCheck();
                            productDetailsBinding.chBillingDetails.setChecked(sharedPrefDelivery.getIsSameAsBillingAddressCheck());
                        } else {
                            isSameAsBillingAddress = true;
                            productDetailsBinding.chBillingDetails.setChecked(true);
                        }
                        pos = i;
                        break;
                    }
                }
                // When true, the selected address (index pos, 0 by default) is copied into the
                // delivery fields.
                if (isSameAsBillingAddress) {

                    productDetailsBinding.etAddress.setText(addressArrayList.get(pos).getStreet());
                    productDetailsBinding.etCity.setText(addressArrayList.get(pos).getCity());
                    productDetailsBinding.etState.setText(addressArrayList.get(pos).getState());
                    productDetailsBinding.etZip.setText(addressArrayList.get(pos).getZip());

                } else {
                    productDetailsBinding.chBillingDetails.setChecked(isCheck);
                    setCustDetails();
                }

            } else {
                setCustDetails();
            }
        } else {
             setCustDetails();
        }
     }

    /**
     * Replaces the order field, including a recent order loaded by getRecentData, with one built
     * from the current form.
     */
    public void getData() {
        order = orderData();
    }



    /**
     * Fills the delivery fields from the customer record, used whenever the selected address is
     * not copied.
     */
    private void setCustDetails() {
         productDetailsBinding.etAddress.setText(customer.getStreet());
         productDetailsBinding.etCity.setText(customer.getCity());
         productDetailsBinding.etState.setText(customer.getState());
         productDetailsBinding.etZip.setText(customer.getZip());
    }

    /**
     * Builds both spinners; the same-day branch prepends today to the configured days and enables
     * the day spinner, while the other branch leaves its enabled state as the layout set it.
     */
    private void setDeliveryDateAdapter() {

        // Today is offered only when same-day delivery is "true", its fee setting is "false" and
        // scheduling is "true". Otherwise only the configured days are offered. The literals come
        // first because sameDayDeliveryFee and isDeliveryDateEnabled stay null when their setting is
        // absent.
        if (sameDay.equalsIgnoreCase("true") && "false".equalsIgnoreCase(sameDayDeliveryFee)
                && "true".equalsIgnoreCase(isDeliveryDateEnabled)) {
            // Configured delivery days are comma-separated and expected as year-month-day;
            // setSpinnerValues converts them.
            String[] vals = deliveryDays.split(",");
            deliveryDaysList = new ArrayList<>();
            for (String day: vals) {
                deliveryDaysList.add(day);
                Log.e("deliveryDay", day);
            }
            // Today goes in at index 0, so it is the first and default day when same-day delivery
            // applies.
            vals = insertDate(deliveryDaysList.toArray(new String[deliveryDaysList.size()]), dateValue, 0);
            setSpinnerValues(vals);
            productDetailsBinding.spDeliveryDays.setEnabled(true);
            productDetailsBinding.ivDeliverySpinArrow.setVisibility(View.VISIBLE);
        } else {
            String[] vals = deliveryDays.split(",");
            setSpinnerValues(vals);
        }

        // paymentList must be rebuilt before the adapter is created, because the adapter shows
        // that list.
        addPayment();
        paymentTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, paymentList);
        productDetailsBinding.spPaymentType.setAdapter(paymentTypeAdapter);
        productDetailsBinding.spPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // When the screen is opened for the first time, every selection clears the check
                // note, including the first selection after the adapter is set and the one
                // getRecentData restores.
                if(isFirstimeOpen){
                    productDetailsBinding.etCheckNote.getText().clear();
                }
                // The note section is hidden first, so any payment type other than cash or check
                // leaves it hidden.
                productDetailsBinding.llCheckNote.setVisibility(View.GONE);
                String selecteditem = productDetailsBinding.spPaymentType.getSelectedItem().toString();
                // Cash (COD) shows the cash label text read from preferences and hides the check
                // label.
                if (selecteditem.equalsIgnoreCase("Cash (COD)")) {
                    productDetailsBinding.llCheckNote.setVisibility(View.VISIBLE);
                    productDetailsBinding.tvCashNote.setVisibility(View.VISIBLE);
                    productDetailsBinding.tvCashNote.setText(updatePaymentLabel);
                    productDetailsBinding.tvCheckNote.setVisibility(View.GONE);

                } else if (selecteditem.equalsIgnoreCase("Check")||selecteditem.equalsIgnoreCase("Cheque")) {
                    productDetailsBinding.llCheckNote.setVisibility(View.VISIBLE);
                    productDetailsBinding.tvCheckNote.setVisibility(View.VISIBLE);
                    productDetailsBinding.tvCheckNote.setText(updateCheckLabel);
                    productDetailsBinding.tvCashNote.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    // Returns a copy of the array with the value inserted at the given index
    private String[] insertDate(String[] array, String value, int index) {
        // index must be between 0 and the array length. The result is one element longer, with
        // later elements shifted right by one.
        String[] result = new String[1 + array.length];
        for (int i = 0; i < index; i++)
            result[i] = array[i];
        result[index] = value;
        for (int j = 1 + index; j <= array.length; j++)
            result[j] = array[j - 1];
        return result;
    }

    /**
     * Each value equal to today's string is kept as it is; any other value is parsed as
     * year-month-day, kept only if it is not before today, and reformatted to month-day-year.
     * Values that fail to parse are skipped, so an empty delivery_days setting, which splits to
     * one empty string, gives an empty list unless today was inserted.
     */
    private void setSpinnerValues(String[] vals) {
        deliveryDaysList = new ArrayList<>();
        for (String s : vals) {
            Date c = null;
            try {
                // When s is today's string, c stays null, so the check below cannot add it a
                // second time.
                if (!dateValue.equals(s)) {
                    c = stringToDate(s);
                } else {
                    deliveryDaysList.add(s);
                }
                Date d = df.parse(dateValue);
                // Both dates are parsed to midnight of their day, so a configured day equal to
                // today gives zero here and is kept.
                if (c != null && c.compareTo(d) >= 0) {
                    String result = df.format(c);
                    deliveryDaysList.add(result);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // Removes repeats while keeping first occurrences in order; a configured day that
        // reformats to today's string would otherwise appear twice after the inserted today.
        ArrayList<String> tempList = new ArrayList<>();
        tempList.addAll(deliveryDaysList);
        deliveryDaysList.clear();

        for (String day : tempList) {
            if (!deliveryDaysList.contains(day)) {
                deliveryDaysList.add(day);
            }
        }

        ArrayAdapter<String> deliveryDaysAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_list_item_1, deliveryDaysList);
        deliveryDaysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        productDetailsBinding.spDeliveryDays.setAdapter(deliveryDaysAdapter);
    }


    /**
     * Parses a year-month-day string and returns a Date at midnight of that day in the default
     * zone. Formatting it as month-day-year and parsing it again yields the same instant.
     * SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over into the
     * next period instead of throwing.
     */
    private Date stringToDate(String dateStr) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
        SimpleDateFormat newFormat = new SimpleDateFormat("MM-dd-yyyy");

        String finalString = newFormat.format(date);
        return newFormat.parse(finalString);
    }

    /**
     * The PAYMENT_TYPE company setting is comma-separated; each entry is passed through
     * Utils.cashToCod before being added, and the listener compares the resulting strings with
     * "Cash (COD)", "Check" and "Cheque".
     */
    private void addPayment() {
        paymentList = new ArrayList<>();
        sPerfs = PreferenceManager.getDefaultSharedPreferences(getContext());
        sEdit = sPerfs.edit();
        String payment = companySettingDao.getCompanySettings(Constants.PAYMENT_TYPE).getDropDownValue();
        String[] vals = payment.split(",");
        for (String s : vals) {
            if (s.contains(",")) {
                s.replace(",", "");
            }
            s = Utils.cashToCod(getActivity(), s);
            paymentList.add(s);
        }
    }

    /**
     * Chooses the Continue button text from the invoice_title setting: an empty title gives
     * "Preview Invoice", "EstimateGallon" in any case gives "Preview Estimate", and any other
     * title is appended, so "Quote" gives "Preview Quote".
     */
    private void setTitleInvoice() {
        if (TextUtils.isEmpty(invoice_title)) {
            productDetailsBinding.btnContinue.setText("Preview Invoice");
        } else {
            if (invoice_title.equalsIgnoreCase("EstimateGallon"))
                productDetailsBinding.btnContinue.setText("Preview Estimate");
            else
                productDetailsBinding.btnContinue.setText("Preview " + invoice_title);

        }
    }

}
