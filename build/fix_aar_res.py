"""Copies an AAR's res folder, changed where Debian's aapt (v1, API 29) refuses recent resources.
   python3 build/fix_aar_res.py SOURCE_RES TARGET_RES"""
import os
import re
import shutil
import sys

source, target = sys.argv[1], sys.argv[2]


def api_level(folder):
    match = re.search(r'-v(\d+)(-|$)', folder)
    return int(match.group(1)) if match else 0


# Material's macros, so that each @macro/name can be replaced by its value.
macros = {}
for folder in os.listdir(source):
    if folder.startswith('values'):
        for name in os.listdir(os.path.join(source, folder)):
            text = open(os.path.join(source, folder, name), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def dedupe(styleable):
        seen, out = set(), []
        for line in styleable.group(0).split('\n'):
            m = re.search(r'<attr name="([^"]+)"', line)
            if m and '/>' in line:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


def fix_any(text):
    return re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


for folder in os.listdir(source):
    if api_level(folder) >= 30:
        continue
    os.makedirs(os.path.join(target, folder), exist_ok=True)
    for name in os.listdir(os.path.join(source, folder)):
        src, dst = os.path.join(source, folder, name), os.path.join(target, folder, name)
        if not name.endswith('.xml'):
            shutil.copyfile(src, dst)
            continue
        text = fix_any(open(src, encoding='utf-8').read())
        if folder.startswith('values'):
            text = fix_values(text)
        elif folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        open(dst, 'w', encoding='utf-8').write(text)
