%module javaupm_tca9548a

%include "stdint.i"
%include "std_string.i"
%include "exception.i"

%exception {
  try {
    $action
  } catch (const std::exception &e) {
    SWIG_exception(SWIG_RuntimeError, e.what());
  }
}

%{
#include "tca9548a.hpp"
%}

%inline %{
std::string getVersion() { return VERSION; }
%}

%include "tca9548a.hpp"
